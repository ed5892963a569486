package unnamed;

/**
 * One row of a case's advance-fee ledger: perkara_id, date, description, money in, money out,
 * the balance after the row and the row number, all as shown.
 */
public class BiayaItem {
    public String caseId;
    public String date;
    public String description;
    public String amountIn;
    public String amountOut;
    public String balance;
    /**
     * The number is kept as text, and the adapter appends it to the transaction title.
     */
    public String number;

    /**
     * Arguments follow the field order: case id, date, description, money in, money out, balance,
     * number.
     */
    public BiayaItem(String caseId, String date, String description, String amountIn, String amountOut, String balance, String number) {
        this.caseId = caseId;
        this.date = date;
        this.description = description;
        this.amountIn = amountIn;
        this.amountOut = amountOut;
        this.balance = balance;
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    /** Money in. */
    public String getAmount() {
        return amountIn;
    }

    /** Money out. */
    public String getType() {
        return amountOut;
    }

    public String getBalance() {
        return balance;
    }
}
