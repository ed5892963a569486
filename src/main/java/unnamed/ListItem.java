package unnamed;

public class ListItem {

    public int id;
    /**
     * The constructor copies arguments without checks, so any of these may be null.
     */
    public String name, status, code, address, city, province, plateNumber, owner, brand, model, startDate, endDate, color, phone, title;

    /**
     * Parameter order differs from the field list: title comes third and phone ninth. All but id
     * are String, so swapped arguments still compile and land in the wrong field.
     */
    public ListItem(int id, String name, String title, String status, String code, String address, String city, String province, String phone, String plateNumber, String owner, String brand, String model, String startDate, String endDate, String color) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.code = code;
        this.address = address;
        this.city = city;
        this.province = province;
        this.plateNumber = plateNumber;
        this.owner = owner;
        this.brand = brand;
        this.model = model;
        this.startDate = startDate;
        this.endDate = endDate;
        this.color = color;
        this.phone = phone;
        this.title = title;
    }

    public String getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getProvince() {
        return province;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    /*
     * A row of the hearing queue keeps its queue number in title, the case number in province,
     * the case type in name, the agenda in address, the parties in code and city, the queue status
     * in status and the room in owner.
     */
    public String getQueueNumber() {
        return title;
    }

    public String getCaseNumber() {
        return province;
    }

    public String getLabel() {
        return name;
    }

    public String getDescription() {
        return address;
    }

    public String getFirstPartyHtml() {
        return code;
    }

    public String getSecondPartyHtml() {
        return city;
    }

    /*
     * A row of the user's verdicts keeps the case number in province, the case type in name, the
     * parties in code and city, the judges in address, the verdict's state in status and its date
     * in startDate.
     */
    public String getText1() {
        return province;
    }

    public String getText2() {
        return name;
    }

    public String getText3() {
        return code;
    }

    public String getText4() {
        return city;
    }

    public String getText5() {
        return address;
    }

    public String getRightText1() {
        return status;
    }

    public String getDate() {
        return startDate;
    }
}
