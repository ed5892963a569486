/*
 * Static fields shared across the app: details of the chosen case and hearing, search criteria,
 * cached lists, query text, notes and Y/N flags. Nothing here is synchronized or reset, so each
 * value lasts until code overwrites it or the process ends. The search fields and queries start as
 * empty strings, while the detail, note and cache-value fields start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SessionFlags {



    public static String courtName;
    public static String caseType;
    public static String caseNumber;
    public static String plaintiff;
    public static String defendant;
    public static String hearingDate;
    public static String hearingTime;
    public static String agenda;

    public static String judge;
    public static String clerk;
    public static String room;
    public static String status;

    public static String searchCourtName = "";
    public static String searchCaseType = "";
    public static String searchCaseNumber = "";
    public static String searchPlaintiff = "";
    public static String searchDefendant = "";
    public static String searchHearingDate = "";
    public static String searchHearingTime = "";
    public static String searchAgenda = "";
    public static String searchJudge = "";
    public static String searchClerk = "";
    public static String searchRoom = "";

    /**
     * These lists are shared, mutable instances; clearing or replacing one changes what every
     * reader sees.
     */
    public static List<CaseItem> cases = new ArrayList<CaseItem>();
    public static List<CourtItem> schedules = new ArrayList<CourtItem>();
    public static List<ListItem3> items = new ArrayList<ListItem3>();
    public static List<CaseSummary> parties = new ArrayList<CaseSummary>();
    /**
     * Both queries start empty, so comparing them before any search finds them equal.
     */
    public static String query = "", lastQuery = "";

    public static String noteA;
    public static String noteB;
    public static String noteC;
    public static String noteD;
    public static String noteE;
    public static String noteF;
    public static String noteG;
    public static String noteH;
    public static String noteI;

    /** The verdict tab's values of the case cachedCaseId, used while cacheFlag is "Y". */
    public static String cacheFlag = "N";
    public static String cachedCaseId, cachedCount0, cachedCount1, cachedCount2, cachedCount3,
            cachedCount4, cachedCount5, cachedCount6;

    /** Set to "Y" when a case-detail list was requested. */
    public static String advanceFeeListLoaded, penetapanFlag, loadFlag;
    /** "Y" once the divorce-certificate list has asked for its first page. */
    public static String divorceListLoaded;
}
