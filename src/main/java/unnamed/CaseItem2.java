/*
 * Holds one case's details as eight strings, all set once in the constructor; getters exist only
 * for title, phone, category, party and court, so id, type and number are read through the public
 * fields.
 */
package unnamed;

public class CaseItem2 {
    public String title;
    public String court;
    public String party;
    public String category;
    public String phone;
    public String id;
    public String type;
    public String number;


    /**
     * The argument order (id, type, number, court, party, category, phone, title) differs from the
     * field order, so callers must pass values in exactly this sequence.
     */
    public CaseItem2(String id,String type,String number,String court, String party,String category,String phone,String title ) {
        this.id = id;
        this.type = type;
        this.number = number;
        this.court = court;
        this.party = party;
        this.category = category;
        this.phone = phone;
        this.title = title;
    }



    public String getTitle() {
        return title;
    }

    public String getPhone() {
        return phone;
    }

    public String getCategory() {
        return category;
    }



    public String getParty() {
        return party;
    }

    public String getCourt() {
        return court;
    }




}
