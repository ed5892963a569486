package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fee lists of each case type, kept once loaded: the fixed components and their sum, and the
 * summons steps of each side (their count is that side's number of calls). DepositFeeActivity
 * fills them, PanjarCalcActivity reads them.
 */
public class CaseData {
    /**
     * These are static, so the lists last as long as the process and are shared by every screen.
     * Nothing here clears them.
     */
    public static List<CostItem> gugatanItems = new ArrayList<>();
    public static List<CostItem> permohonanItems = new ArrayList<>();
    public static List<CostItem> bandingItems = new ArrayList<>();
    public static List<CostItem> kasasiItems = new ArrayList<>();
    public static List<CostItem> pkItems = new ArrayList<>();

    /**
     * Each total is kept beside its list and is not recomputed from it here.
     */
    public static int gugatanTotal, permohonanTotal, bandingTotal, kasasiTotal, pkTotal;

    /**
     * Each step is one call: three steps in gugatanPemohonCalls mean three calls for the pemohon
     * side of a gugatan.
     */
    public static List<StepItem> gugatanPemohonCalls = new ArrayList<>();
    public static List<StepItem> permohonanPemohonCalls = new ArrayList<>();
    public static List<StepItem> bandingPemohonCalls = new ArrayList<>();
    public static List<StepItem> kasasiPemohonCalls = new ArrayList<>();
    public static List<StepItem> pkPemohonCalls = new ArrayList<>();

    public static List<StepItem> gugatanTermohonCalls = new ArrayList<>();
    public static List<StepItem> permohonanTermohonCalls = new ArrayList<>();
    public static List<StepItem> bandingTermohonCalls = new ArrayList<>();
    public static List<StepItem> kasasiTermohonCalls = new ArrayList<>();
    public static List<StepItem> pkTermohonCalls = new ArrayList<>();
}
