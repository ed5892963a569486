package unnamed;

/**
 * One party added in the deposit calculator: name, address, fee text and row number.
 */
public class CostRow {
    /**
     * All four are display text set into the row as they are, so fee is not a number.
     */
    public String name;
    public String identitas;
    public String fee;
    public String number;

    public CostRow(String name, String identitas, String fee, String number) {
        this.name = name;
        this.identitas = identitas;
        this.fee = fee;
        this.number = number;
    }
}
