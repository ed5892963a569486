package unnamed;

/**
 * One traffic-fine verdict of the tilang list: id, no_perkara, no_tilang, no_polisi, nama, alamat,
 * dakwaan, bukti_tilang, putusan and tgl_putusan, then the fine in thousands ("50rb") and in full
 * ("Rp.50,500"), in that order.
 */
public class TilangItem {
    /**
     * The only numeric field; the constructor takes the fields in the order the class comment
     * lists.
     */
    public int id;
    /**
     * Both fines are kept as display text, "50rb" and "Rp.50,500", so no arithmetic is done on
     * them.
     */
    public String caseNumber, ticketNumber, plateNumber, name, address, charge, evidence, verdict,
            verdictDate, fineShort, fine;

    public TilangItem(int id, String caseNumber, String ticketNumber, String plateNumber, String name, String address,
                      String charge, String evidence, String verdict, String verdictDate, String fineShort, String fine) {
        this.id = id;
        this.caseNumber = caseNumber;
        this.ticketNumber = ticketNumber;
        this.plateNumber = plateNumber;
        this.name = name;
        this.address = address;
        this.charge = charge;
        this.evidence = evidence;
        this.verdict = verdict;
        this.verdictDate = verdictDate;
        this.fineShort = fineShort;
        this.fine = fine;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getName() {
        return name;
    }

    public String getCharge() {
        return charge;
    }

    public String getVerdictDate() {
        return verdictDate;
    }

    public String getFineShort() {
        return fineShort;
    }

    public String getFine() {
        return fine;
    }
}
