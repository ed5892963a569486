package unnamed;

/**
 * One hearing of the schedule: nomor_perkara, jenis_perkara, sidang keliling (ya/tidak), the two
 * parties, agenda, ruangan and jam_sidang, in that order. A row shows the case number, its type,
 * the time and the room; the detail pop-up shows the case (lines 1 to 3), the agenda and room
 * (lines 4 and 5) and the parties.
 */
public class ItemModel {
    public String caseNumber;
    public String caseType;
    public String travelling;
    public String firstParty;
    public String secondParty;
    public String agenda;
    public String room;
    public String time;

    public ItemModel(String caseNumber, String caseType, String travelling, String firstParty, String secondParty, String agenda, String room, String time) {
        this.caseNumber = caseNumber;
        this.caseType = caseType;
        this.travelling = travelling;
        this.firstParty = firstParty;
        this.secondParty = secondParty;
        this.agenda = agenda;
        this.room = room;
        this.time = time;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    /**
     * getTitle, getNumber and getDetailLine1 also return the case number.
     */
    public String getTitle() {
        return caseNumber;
    }

    public String getNumber() {
        return caseNumber;
    }

    public String getSubtitle() {
        return caseType;
    }

    public String getDate() {
        return time;
    }

    /**
     * getPrice returns the room and getStatus returns the agenda.
     */
    public String getPrice() {
        return room;
    }

    /**
     * getName returns the first party, the same as getFirstParty.
     */
    public String getName() {
        return firstParty;
    }

    public String getStatus() {
        return agenda;
    }

    public String getFirstParty() {
        return firstParty;
    }

    public String getSecondParty() {
        return secondParty;
    }

    public String getDetailLine1() {
        return caseNumber;
    }

    public String getDetailLine2() {
        return caseType;
    }

    /**
     * The sidang keliling value, ya or tidak, as received.
     */
    public String getDetailLine3() {
        return travelling;
    }

    public String getDetailLine4() {
        return agenda;
    }

    public String getDetailLine5() {
        // For example "Ruang 1, 09:00"; a null room or time prints as "null".
        return room + ", " + time;
    }
}
