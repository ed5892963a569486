package unnamed;

/**
 * One case of a case list: perkara_id, no_perkara, tgl_pendaftaran, jenis_perkara, tahapan and
 * id_tahapan, in that order.
 */
public class CaseItem {
    public String id;
    public String caseNumber;
    public String registerDate;
    public String detail;
    public String status;
    public String statusId;
    /**
     * Left null by the six-argument constructor. Only the party-list constructor sets it.
     */
    public String heading;
    // A case list's row names no party and no court.
    public String party = "";
    public String court = "";

    public CaseItem(String id, String caseNumber, String registerDate, String detail, String status, String statusId) {
        this.id = id;
        this.caseNumber = caseNumber;
        this.registerDate = registerDate;
        this.detail = detail;
        this.status = status;
        this.statusId = statusId;
    }

    /**
     * A case of a party's list, which also names the party, the court and the row's heading (its
     * number and case number).
     */
    public CaseItem(String id, String caseNumber, String registerDate, String detail, String status, String heading, String party, String court) {
        // A party-list case always has an empty statusId. Heading, party and court replace their
        // defaults after this call.
        this(id, caseNumber, registerDate, detail, status, "");
        this.heading = heading;
        this.party = party;
        this.court = court;
    }

    public String getHeading() {
        return heading;
    }

    /**
     * The generic row getters map onto case fields: subheading is party, label is court, value is
     * status.
     */
    public String getSubheading() {
        return party;
    }

    public String getLabel() {
        return court;
    }

    public String getValue() {
        return status;
    }

    /**
     * getTitle and getType both give detail.
     */
    public String getTitle() {
        return detail;
    }

    public String getNumber() {
        return caseNumber;
    }

    public String getType() {
        return detail;
    }

    public String getParty() {
        return party;
    }

    public String getCourt() {
        return court;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getDetail() {
        return detail;
    }

    public String getStatus() {
        return status;
    }
}
