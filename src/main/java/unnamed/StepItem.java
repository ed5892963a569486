package unnamed;

/**
 * One summons step of a side: its order number (urutan) and what it is (komponen_relaas).
 */
public class StepItem {
    /**
     * Kept as text, so it is shown as given.
     */
    public String urutan;
    public String komponenRelaas;

    public StepItem(String urutan, String komponenRelaas) {
        this.urutan = urutan;
        this.komponenRelaas = komponenRelaas;
    }
}
