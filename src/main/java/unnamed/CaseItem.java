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

    public CaseItem(String id, String caseNumber, String registerDate, String detail, String status, String statusId) {
        this.id = id;
        this.caseNumber = caseNumber;
        this.registerDate = registerDate;
        this.detail = detail;
        this.status = status;
        this.statusId = statusId;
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
