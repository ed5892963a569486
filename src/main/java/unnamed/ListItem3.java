/*
 * Holds one list row as twelve public string fields set by the constructor. Getters exist only for
 * the two texts and four images; label, badge, the info fields and date are read directly.
 */
package unnamed;

public class ListItem3 {

    public String text1;
    public String text2;
    public String image1;
    public String image2;
    public String image3;

    public String image4;
    public String label;
    public String badge;
    public String info1;
    public String info2;
    public String info3;
    public String date;


    /**
     * Arguments follow field order, and none is checked, so any field may hold null.
     */
    public ListItem3(String text1, String text2, String image1, String image2,
                     String image3, String image4, String label, String badge,
                     String info1, String info2, String info3, String date ) {
        this.text1 = text1;
        this.text2 = text2;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.label = label;

        this.badge = badge;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;

        this.date = date;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }


    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getImage4() {
        return image4;
    }
}
