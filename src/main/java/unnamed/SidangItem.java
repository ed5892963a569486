package unnamed;

/**
 * The last hearing of one of the user's cases: no_perkara, agenda, tgl_sidang_terakhir,
 * jam_sidang, ruangan, jenis_perkara, sidang keliling (ya/tidak), majelis_hakim, nama_pp, pihak1,
 * pihak2 and a caption, in that order.
 */
public class SidangItem {
    public String caseNumber;
    public String agenda;
    public String date;
    public String time;
    public String room;
    public String caseType;
    /**
     * Kept as the text "ya" or "tidak", not as a boolean.
     */
    public String mobileCourt;
    public String judges;
    public String clerk;
    public String firstParty;
    public String secondParty;
    public String caption;

    public SidangItem(String caseNumber, String agenda, String date, String time, String room, String caseType, String mobileCourt,
                      String judges, String clerk, String firstParty, String secondParty, String caption) {
        this.caseNumber = caseNumber;
        this.agenda = agenda;
        this.date = date;
        this.time = time;
        this.room = room;
        this.caseType = caseType;
        this.mobileCourt = mobileCourt;
        this.judges = judges;
        this.clerk = clerk;
        this.firstParty = firstParty;
        this.secondParty = secondParty;
        this.caption = caption;
    }

    /**
     * getText1 and getText2 give the row's main lines: the case number and the agenda.
     */
    public String getText1() {
        return caseNumber;
    }

    public String getText2() {
        return agenda;
    }

    public String getDate() {
        return date;
    }

    public String getRightText2() {
        return time;
    }

    public String getRightText3() {
        return room;
    }

    /** The pop-up's lines 2 to 5: the kind of case, when and where, the judges, the clerk. */
    public String getDetailLine2() {
        return caseType;
    }

    public String getDetailLine3() {
        // Formatted date, then raw time and room, as "<date> 09:00, Ruang 1"; a null time or room
        // is printed as "null".
        return FormatUtils.formatDate(date) + " " + time + ", " + room;
    }

    public String getDetailLine4() {
        return judges;
    }

    public String getDetailLine5() {
        return clerk;
    }

    public String getFirstParty() {
        return firstParty;
    }

    public String getSecondParty() {
        return secondParty;
    }
}
