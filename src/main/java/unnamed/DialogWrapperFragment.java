package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Fragment wrapper to show a regular {@link Dialog} as a dialog fragment
 */
public class DialogWrapperFragment extends DialogFragment
{
    /**
     * The wrapped dialog
     */
    public Dialog dialog = null;
    /**
     * Cancel listener to call when dialog cancellation occurs
     */
    public DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Creates a new {@link DialogWrapperFragment} holding the given {@link Dialog}
     */
    public static DialogWrapperFragment wrapDialog(Dialog dialog, DialogInterface.OnCancelListener cancelListener)
    {
        DialogWrapperFragment wrapper = new DialogWrapperFragment();
        // Fails fast on a null dialog before any of its listeners are changed.
        Preconditions.checkNotNull(dialog, "Cannot display null dialog");

        Dialog nonNullDialog = dialog;
        // The dialog's own cancel and dismiss listeners are cleared, so cancellation reaches
        // onCancel and then cancelListener.
        nonNullDialog.setOnCancelListener(null);
        nonNullDialog.setOnDismissListener(null);

        wrapper.dialog = nonNullDialog;
        // A null cancelListener leaves the field null, and onCancel then does nothing.
        if (cancelListener != null)
            wrapper.cancelListener = cancelListener;

        return wrapper;
    }

    @Override
    public void show(FragmentManager manager, String name)
    {
        super.show(manager, name);
    }
    @Override
    public void onCancel(DialogInterface dialog)
    {
        if (cancelListener != null) cancelListener.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // With no dialog, showing as a dialog is turned off before null is returned.
        if (dialog == null)
            setShowsDialog(false);
        return dialog;
    }
}
