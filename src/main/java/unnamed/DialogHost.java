package unnamed;

/**
 * A detail pop-up whose "tutup" button (DismissClickListener) closes it.
 */
public interface DialogHost {
}
