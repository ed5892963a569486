package unnamed;

/**
 * Record of a title and five detail strings.
 */
public class DetailRecord {
    public String title, firstDetail, secondDetail, thirdDetail, fourthDetail, lastDetail;

    public DetailRecord(String title, String firstDetail, String secondDetail, String thirdDetail, String fourthDetail, String lastDetail) {
        this.title = title;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.lastDetail = lastDetail;
    }

    public String getLastDetail() {
        return lastDetail;
    }

    public String getThirdDetail() {
        return thirdDetail;
    }

    public String getSubtitle() {
        return secondDetail;
    }

    public String getFourthDetail() {
        return fourthDetail;
    }

    /*
     * A district of the court's area (CardListAdapter2) keeps its initial in firstDetail, the
     * district in thirdDetail and its regency in fourthDetail.
     */
    public String getInitial() {
        return firstDetail;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return thirdDetail;
    }

    public String getId() {
        return fourthDetail;
    }
}
