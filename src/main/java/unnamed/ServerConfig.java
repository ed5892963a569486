/*
 * Holds app-wide connection settings as static fields and lookup tables for a fixed set of courts.
 * selectCourt matches a court name against the tables, sets the API base for that court through
 * the matching use…Server method, and stores the court's id, coordinates and short code. Reads of
 * the base and API URLs go through redirect, so a system property can route every court host
 * through one other server. Plain setters and getters cover the remaining flags and fields.
 */
package unnamed;

public class ServerConfig {
    /**
     * These flags default to false and change only through their setters or direct writes.
     */
    public static boolean offlineMode = false;
    public static boolean loggingEnabled = false;
    public static boolean debugMode = false;
    /**
     * Null until a use…Server method runs; each such method overwrites it together with apiUrl.
     */
    public static String IP_ADDRESS;

    /**
     * selectCourt fills only the id, coordinates and short code; host, site, portal, domain and
     * website fields stay empty until their own setters run. No method in this class changes
     * baseUrl.
     */
    public static String courtId = "", courtShortCode = "", courtCoordinates = "",
            courtName = "", courtSippHost = "", courtSippSiteUrl = "", courtSippPortalUrl = "",
            courtDomain = "", courtWebsiteUrl = "", baseUrl = "http://sipp.pn-batusangkar.go.id/android/rest_api_mint_mext/";
    /**
     * Stays null unless assigned directly; nothing in this class writes it.
     */
    public static String courtRegion;
    /**
     * Read when a use…Server method runs; changing it later does not rebuild an apiUrl already
     * stored.
     */
    public static String apiPath = "rest_api_mint_mext/";
    /**
     * Null until a use…Server method or setApiUrl runs; getApiUrl passes that null through
     * unchanged.
     */
    public static String apiUrl;

    /**
     * The court tables are parallel arrays of ten entries: index i refers to the same court in
     * every table, indices 1 to 9 hold data, and index 0 holds an empty string with no court
     * behind it.
     */
    public static String[] courtNames = {"", "PN Batusangkar", "PN Purwakarta", "PN Nunukan",
                                          "PN Kab Kediri", "PN Stabat", "PN Wates",
                                          "PN Sibolga", "PN Kotabumi", "PN Bukittinggi"};
    public static String[] courtShortCodes = {"", "Bsk", "Pwk", "Nnk", "Gpr",
                                               "Stb", "Wat", "Sbg", "Kbu", "Bkt"};
    public static String[] courtIds = {"", "98771", "97603", "477270", "400580",
                                        "108025", "98061", "98739", "99052", "98811"};
    public static String[] courtSiteUrls = {"", "http://sipp.pn-batusangkar.go.id/",
                                                 "http://sipp.pn-purwakarta.go.id/",
                                                 "http://sipp.pn-nunukan.go.id/" ,
                                                 "http://sipp.pn-kedirikab.go.id/",
                                                 "http://sipp.pn-stabat.go.id/",
                                                 "http://sipp.pn-wates.go.id/",
                                                 "https://sipp.pn-sibolga.go.id/",
                                                 "http://sipp.pn-kotabumi.go.id/",
                                                 "http://sipp.pn-bukittinggi.go.id/"};
    public static String[] courtSiteHosts = {"", "sipp.pn-batusangkar.go.id", "sipp.pn-purwakarta.go.id",
                                                  "sipp.pn-nunukan.go.id", "sipp.pn-kedirikab.go.id",
                                                  "sipp.pn-stabat.go.id", "sipp.pn-wates.go.id",
                                                  "sipp.pn-sibolga.go.id", "sipp.pn-kotabumi.go.id",
                                                  "sipp.pn-bukittinggi.go.id"};
    public static String[] courtPortalUrls = {"", "http://pn-batusangkar.go.id/",
                                                   "http://pn-purwakarta.go.id/",
                                                   "http://pn-nunukan.go.id/",
                                                   "http://pn-kedirikab.go.id/",
                                                   "http://pn-stabat.go.id/",
                                                   "http://pn-wates.go.id/",
                                                   "http://pn-sibolga.go.id/",
                                                   "http://pn-kotabumi.go.id/",
                                                   "http://pn-bukittinggi.go.id/"};
    public static String[] courtDomains = {"", "pn-batusangkar.go.id", "pn-purwakarta.go.id",
                                                "pn-nunukan.go.id", "pn-kedirikab.go.id",
                                                "pn-stabat.go.id", "pn-wates.go.id",
                                                "pn-sibolga.go.id", "pn-kotabumi.go.id",
                                                "pn-bukittinggi.go.id"};
    /**
     * selectCourt reads this at the court's index and stores the entry as it stands through
     * setCourtCoordinates.
     */
    public static String[] courtCoordinateList = {"", "-0.476823, 100.623950", "-6.558311,107.447452", "4.092533, 117.702980",
                                                   "-7.802292, 112.045857", "PN Stabat", "PN Wates",
                                                   "PN Sibolga", "PN Kotabumi", "PN Bukittinggi"};

    public static boolean isOfflineMode() {
        return offlineMode;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setOfflineMode(boolean offlineMode) {
        ServerConfig.offlineMode = offlineMode;
    }

    public static void useBatusangkarServer() {
        // Each use…Server method first assigns IP_ADDRESS, then builds apiUrl from that new value
        // plus apiPath, so both fields always describe the same server after the call.
        IP_ADDRESS = "http://sipp.pn-batusangkar.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void setLoggingEnabled(boolean loggingEnabled) {
        ServerConfig.loggingEnabled = loggingEnabled;
    }

    public static void useBukittinggiServer() {
        IP_ADDRESS = "http://sipp.pn-bukittinggi.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void setDebugMode(boolean debugMode) {
        ServerConfig.debugMode = debugMode;
    }

    public static void useKediriServer() {
        IP_ADDRESS = "http://sipp.pn-kedirikab.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void useKotabumiServer() {
        IP_ADDRESS = "http://sipp.pn-kotabumi.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void setCourtShortCode(String courtShortCode) {
        ServerConfig.courtShortCode = courtShortCode;
    }

    public static void useNunukanServer() {
        IP_ADDRESS = "http://sipp.pn-nunukan.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void setCourtId(String courtId) {
        ServerConfig.courtId = courtId;
    }

    public static void usePurwakartaServer() {
        IP_ADDRESS = "https://sipp.pn-purwakarta.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void setCourtCoordinates(String courtCoordinates) {
        ServerConfig.courtCoordinates = courtCoordinates;
    }

    public static void useSibolgaServer() {
        IP_ADDRESS = "https://sipp.pn-sibolga.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void setCourtSippHost(String courtSippHost) {
        ServerConfig.courtSippHost = courtSippHost;
    }

    public static void useStabatServer() {
        IP_ADDRESS = "https://sipp.pn-stabat.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    // Points the API at the chosen court's server and stores its id, coordinates and short code;
    // an unknown court name leaves these settings unchanged.
    public static void selectCourt(String selectedCourt) {
        // courtName is stored before any match, so an unknown name still replaces it, and a null
        // argument throws NullPointerException at the first equals call.
        courtName = selectedCourt;
        // Only indices 1 to 9 are tested, so an empty string, which equals courtNames[0], matches
        // nothing and changes only courtName.
        if(getCourtName().equals(courtNames[1])) {
            // Every branch runs the same four steps with the index of the matched name, so a new
            // court needs one entry at that same index in each table and its own branch here.
            ServerConfig.useBatusangkarServer();
            ServerConfig.setCourtId(courtIds[1]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[1]);
            ServerConfig.setCourtShortCode(courtShortCodes[1]);
        } else
        if(getCourtName().equals(courtNames[2])) {
            ServerConfig.usePurwakartaServer();
            ServerConfig.setCourtId(courtIds[2]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[2]);
            ServerConfig.setCourtShortCode(courtShortCodes[2]);
        } else
        if(getCourtName().equals(courtNames[3])) {
            ServerConfig.useNunukanServer();
            ServerConfig.setCourtId(courtIds[3]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[3]);
            ServerConfig.setCourtShortCode(courtShortCodes[3]);
        } else
        if(getCourtName().equals(courtNames[4])) {
            ServerConfig.useKediriServer();
            ServerConfig.setCourtId(courtIds[4]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[4]);
            ServerConfig.setCourtShortCode(courtShortCodes[4]);
        } else
        if(getCourtName().equals(courtNames[5])) {
            ServerConfig.useStabatServer();
            ServerConfig.setCourtId(courtIds[5]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[5]);
            ServerConfig.setCourtShortCode(courtShortCodes[5]);
        } else
        if(getCourtName().equals(courtNames[6])) {
            ServerConfig.useWatesServer();
            ServerConfig.setCourtId(courtIds[6]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[6]);
            ServerConfig.setCourtShortCode(courtShortCodes[6]);
        } else
        if(getCourtName().equals(courtNames[7])) {
            ServerConfig.useSibolgaServer();
            ServerConfig.setCourtId(courtIds[7]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[7]);
            ServerConfig.setCourtShortCode(courtShortCodes[7]);
        } else
        if(getCourtName().equals(courtNames[8])) {
            ServerConfig.useKotabumiServer();
            ServerConfig.setCourtId(courtIds[8]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[8]);
            ServerConfig.setCourtShortCode(courtShortCodes[8]);
        } else
        if(getCourtName().equals(courtNames[9])) {
            ServerConfig.useBukittinggiServer();
            ServerConfig.setCourtId(courtIds[9]);
            ServerConfig.setCourtCoordinates(courtCoordinateList[9]);
            ServerConfig.setCourtShortCode(courtShortCodes[9]);
        }
    }

    public static void useWatesServer() {
        IP_ADDRESS = "https://sipp.pn-wates.go.id/android/";
        setApiUrl(IP_ADDRESS + apiPath);
    }

    public static void setCourtWebsiteUrl(String courtWebsiteUrl) {
        ServerConfig.courtWebsiteUrl = courtWebsiteUrl;
    }

    /**
     * final fixes only the array reference, and its elements can still be overwritten. Index 0 is
     * empty, followed by province names in alphabetical order.
     */
    public static final String[] provinceNames = {"", "Aceh", "Bali", "Bangka Belitung", "Banten", "Bengkulu", "DI Yogyakarta",
                                                  "DKI Jakarta", "Gorontalo", "Jambi", "Jawa Barat", "Jawa Tengah",
                                                  "Jawa Timur", "Kalimantan Barat", "Kalimantan Selatan", "Kalimantan Tengah",
                                                  "Kalimantan Timur", "Kepulauan Riau", "Lampung", "Maluku", "Maluku Utara",
                                                  "Nusa Tenggara Barat", "Nusa Tenggara Timur", "Papua", "Papua Barat",
                                                  "Riau", "Sulawesi Barat", "Sulawesi Selatan", "Sulawesi Tengah",
                                                  "Sulawesi Tenggara", "Sulawesi Utara", "Sumatera Barat",
                                                  "Sumatera Selatan", "Sumatera Utara"};

    public static void setCourtPortalUrl(String courtSippPortalUrl) {
        ServerConfig.courtSippPortalUrl = courtSippPortalUrl;
    }

    public static void setCourtDomain(String courtDomain) {
        ServerConfig.courtDomain = courtDomain;
    }

    public static void setCourtSippSiteUrl(String courtSippSiteUrl) {
        ServerConfig.courtSippSiteUrl = courtSippSiteUrl;
    }

    public static String getBaseUrl() {
        // Passing through redirect means the system property also reroutes the fixed base URL.
        return redirect(baseUrl);
    }

    /**
     * With the system property sipp.server set (for instance http://127.0.0.1:18089/), every court
     * host is reached through that server: the URL keeps the host's name and path after it.
     */
    public static String redirect(String url) {
        String server = System.getProperty("sipp.server");
        return server == null || url == null ? url : server + url.substring(url.indexOf("://") + 3);
    }

    public static String getCourtShortCode() {
        return courtShortCode;
    }

    public static String getCourtId() {
        return courtId;
    }

    public static String getCourtCoordinates() {
        return courtCoordinates;
    }

    public static String getCourtSippHost() {
        return courtSippHost;
    }

    public static String getCourtName() {
        return courtName;
    }

    /**
     * Returns the shared array itself, so a caller writing into it changes the table every other
     * reader sees; the other table getters behave the same way.
     */
    public static String[] getCourtSiteHosts() {
        return courtSiteHosts;
    }

    public static String[] getCourtSiteUrls() {
        return courtSiteUrls;
    }

    public static String[] getCourtDomains() {
        return courtDomains;
    }

    public static String[] getCourtPortalUrls() {
        return courtPortalUrls;
    }

    public static String getCourtWebsiteUrl() {
        return courtWebsiteUrl;
    }

    public static String getCourtPortalUrl() {
        return courtSippPortalUrl;
    }

    public static String getCourtDomain() {
        return courtDomain;
    }

    public static String getCourtSippSiteUrl() {
        return courtSippSiteUrl;
    }

    public static String getCourtRegion() {
        return courtRegion;
    }

    public static void setApiUrl(String apiUrl) {
        // Stored without redirection; getApiUrl applies redirect each time the value is read.
        ServerConfig.apiUrl = apiUrl;
    }

    public static String getApiUrl() {
        return redirect(apiUrl);
    }
}
