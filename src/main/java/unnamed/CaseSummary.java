/*
 * Holds six text fields that describe one case summary. The constructor sets all six, and each
 * getter returns its field unchanged. The fields are public and not final, so callers can still
 * change them after construction.
 */
package unnamed;

public class CaseSummary {


    public String title;
    public String subtitle;
    public String number;
    public String date;
    public String status;
    public String court;

    public CaseSummary(String title, String subtitle, String number, String date, String status, String court) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.number = number;
        this.date = date;
        this.status = status;
        this.court = court;
    }

    public String getTitle() {
        return title;
    }

    public String getCourt() {
        return court;
    }

    public String getDate() {
        return date;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
