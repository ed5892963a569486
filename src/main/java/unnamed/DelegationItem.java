/*
 * Holds the ten text fields of one delegation, all public. The constructor sets them and the
 * getters read them back. DelegationAdapter reads the category, dates, case number, type and both
 * courts to draw and search the rows.
 */
package unnamed;

/**
 * One delegation of the delegation list: id, kategori ("Masuk" incoming, else outgoing),
 * tgl_delegasi, nomor_perkara, tgl_surat, nomor_surat, tgl_pengiriman, jenis_delegasi, pn_asal and
 * pn_tujuan, in that order.
 */
public class DelegationItem {
    public String id;
    /**
     * DelegationAdapter compares this with "Masuk" to choose between the incoming and outgoing
     * label and color.
     */
    public String category;
    public String requestDate;
    public String caseNumber;
    public String coverLetterDate;
    public String coverLetterNumber;
    public String sendDate;
    public String delegationType;
    public String originCourt;
    public String targetCourt;

    /**
     * The constructor takes ten Strings in a fixed order. Swapping two of them still compiles and
     * silently fills the wrong fields.
     */
    public DelegationItem(String id, String category, String requestDate, String caseNumber, String coverLetterDate,
                          String coverLetterNumber, String sendDate, String delegationType, String originCourt, String targetCourt) {
        this.id = id;
        this.category = category;
        this.requestDate = requestDate;
        this.caseNumber = caseNumber;
        this.coverLetterDate = coverLetterDate;
        this.coverLetterNumber = coverLetterNumber;
        this.sendDate = sendDate;
        this.delegationType = delegationType;
        this.originCourt = originCourt;
        this.targetCourt = targetCourt;
    }

    /**
     * Returns the id field.
     */
    public String getDelegationId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getCoverLetterDate() {
        return coverLetterDate;
    }

    public String getCoverLetterNumber() {
        return coverLetterNumber;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getDelegationType() {
        return delegationType;
    }

    public String getOriginCourt() {
        return originCourt;
    }

    public String getTargetCourt() {
        return targetCourt;
    }
}
