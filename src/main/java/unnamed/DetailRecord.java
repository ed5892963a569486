package unnamed;

/**
 * Record of a title and five detail strings. Title and firstDetail have no getters and are read
 * through the public fields.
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

    public String getSecondDetail() {
        return secondDetail;
    }

    public String getFourthDetail() {
        return fourthDetail;
    }
}
