/*
 * Holds one court record's eight text fields, all filled by the constructor. The constructor's
 * parameters come in a different order from the field declarations: caseNumber, courtCode, date,
 * link, phone, website, address, title. Getters cover six fields; caseNumber and courtCode have
 * none and are read directly.
 */
package unnamed;

public class CourtItem {
    public String caseNumber;
    public String phone;
    public String address;
    public String date;
    public String courtCode;
    public String link;
    public String title;
    public String website;

    public CourtItem(String caseNumber, String courtCode, String date, String link, String phone
            , String website, String address, String title) {
        this.caseNumber = caseNumber;
        this.courtCode = courtCode;
        this.date = date;
        this.link = link;
        this.phone = phone;
        this.website = website;
        this.address = address;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }

    public String getWebsite() {
        return website;
    }
}
