package unnamed;

/**
 * The general data of the case caseId last shown, kept while detailLoaded is "Y".
 */
public class CaseDetailCache {
    public static String detailLoaded = "N";
    public static String caseId, caseNumber, registrationDate, caseType, address1, address2, suratDate, suratNumber,
            caseValue, hiddenStatus, prodeo, party1, party2, demandText;
}
