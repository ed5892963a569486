package unnamed;

import android.graphics.Color;

import java.util.List;

/**
 * Data set untuk grafik batang yang mendukung entri bertumpuk.
 * */
public class BarDataSet extends ColoredSeries<StackedBarEntry> implements BarChartDataProvider {
    public int stackSize;
    public int color;
    public float barBorderWidth;
    public int valueTextColor;
    public int highLightAlpha;
    public int entryCountIncludingStacks;
    public String[] stackLabels;

    public BarDataSet(List<StackedBarEntry> entries, String label) {
        super(entries, label);
        // stackSize starts at 1, and calcStackSize only raises it, so it ends as max(1, longest
        // values array).
        this.stackSize = 1;
        this.color = Color.rgb(215, 215, 215);
        this.barBorderWidth = 0.0F;
        // Opaque black as an ARGB int.
        this.valueTextColor = -16777216;
        // Alpha out of 255.
        this.highLightAlpha = 120;
        this.entryCountIncludingStacks = 0;
        this.stackLabels = new String[]{"Stack"};
        this.defaultColor = Color.rgb(0, 0, 0);
        // Both calculations must run after the field defaults above. A null entry in the list
        // throws NullPointerException in both.
        this.calcStackSize(entries);
        // With values lengths 3, null and 2, stackSize becomes 3 and entryCountIncludingStacks
        // becomes 3 + 1 + 2 = 6.
        this.calcEntryCountIncludingStacks(entries);
    }

    /**
     * Mengembalikan {@link #barBorderWidth} yang bernilai {@link Float}
     *
     * @return Ketebalan border dari batang grafik.
     *
     * @see #barBorderWidth
     * */
    @Override
    public float getBarWidth() {
        return this.barBorderWidth;
    }

    /**
     * Mengembalikan {@link #stackSize} yang bernilai {@link Integer}
     *
     * @return Jumlah nilai terbanyak pada satu entri bertumpuk.
     *
     * @see #stackSize
     */
    @Override
    public int getBarCount() {
        return this.stackSize;
    }

    /**
     * Mengembalikan {@link #highLightAlpha} yang bernilai {@link Integer}
     *
     * @return Tingkat transparansi batang saat dipilih.
     *
     * @see #highLightAlpha
     */
    @Override
    public int getStackSize() {
        return this.highLightAlpha;
    }

    /**
     * Membandingkan nilai {@link #stackSize} dengan nilai {@code 1}.
     *
     * @return Nilai {@code true} jika {@link #stackSize} lebih besar dari {@code 1}, {@code false} jika tidak.
     *
     * @see #stackSize
     * */
    @Override
    public boolean isStacked() {
        // Only calcStackSize can raise stackSize above 1.
        return this.stackSize > 1;
    }

    @Override
    public String[] getStackLabels() {
        return this.stackLabels;
    }

    /**
     * Memperbarui {@link #yMin} dan {@link #yMax} berdasarkan entri yang dimasukkan:
     * <ul>
     *     <li>
     *         Jika {@link StackedBarEntry#getValues()} bernilai {@code null}, batas diambil dari
     *         {@link StackedBarEntry#getY()}.
     *     </li>
     *     <li>
     *         Jika tidak, {@link #yMin} diambil dari {@link StackedBarEntry#getNegativeSum()} yang
     *         dinegasikan dan {@link #yMax} dari {@link StackedBarEntry#getPositiveSum()}.
     *     </li>
     * </ul>
     * Entri {@code null} atau dengan nilai Y {@code NaN} diabaikan.
     *
     * @param entry Entri yang diproses.
     * */
    @Override
    public void addEntry(StackedBarEntry entry) {
        if(entry != null && !Float.isNaN(entry.getY())) {

            if(entry.getValues() == null) {
                if(entry.getY() < this.yMin) {
                    this.yMin = entry.getY();
                }

                if(entry.getY() > this.yMax) {
                    this.yMax = entry.getY();
                }
            } else {

                // getNegativeSum is negated first. A value of 5 makes -5 the candidate for yMin.
                if(-entry.getNegativeSum() < this.yMin) {
                    this.yMin = -entry.getNegativeSum();
                }

                if(entry.getPositiveSum() > this.yMax) {
                    this.yMax = entry.getPositiveSum();
                }
            }

            // The X range is updated only for entries that passed the null and NaN check.
            this.updateXRange(entry);
        }
    }

    /**
     * Hitung jumlah {@link #entryCountIncludingStacks}. Jika anggota ke-i dari parameter yang dimasukkan
     * memiliki method {@link StackedBarEntry#getValues()} yang bernilai {@code null}, maka nilai
     * {@link #entryCountIncludingStacks} ditambahkan dengan {@code 1}. Jika tidak, maka
     * ditambahkan dengan nilai sesuai panjang dari {@link StackedBarEntry#getValues()}.
     *
     * @param entries Input yang akan dihitung jumlah anggotanya berdasarkan kriteria tertentu.
     *
     * @see #entryCountIncludingStacks
     * @see StackedBarEntry#getValues()
     * */
    public final void calcEntryCountIncludingStacks(List<StackedBarEntry> entries) {
        // The count is reset first, so calling this again with the same list gives the same total.
        this.entryCountIncludingStacks = 0;

        for(int c = 0; c < entries.size(); ++c) {

            float[] f = entries.get(c).getValues();
            if(f == null) {
                ++this.entryCountIncludingStacks;
            } else {
                this.entryCountIncludingStacks += f.length;
            }
        }

    }

    /**
     * Mengembalikan {@link #color} yang bernilai {@link Integer}
     *
     * @return Warna batang pada grafik.
     *
     * @see #color
     * */
    @Override
    public int getHighlightCount() {
        return this.color;
    }

    /**
     * Loop seluruh isi dari parameter yang dimasukkan. Lalu bandingkan dengan {@link #stackSize}.
     * Jika ukuran {@link StackedBarEntry#getValues()} yang lebih besar atau lebih panjang maka
     * nilai {@link #stackSize} akan diambil dari ukuran atau panjang tersebut.
     *
     * @param entries List StackedBarEntry yang akan dibandingkan dengan {@link #stackSize}
     * */
    public final void calcStackSize(List<StackedBarEntry> entries) {
        // stackSize is not reset, so repeated calls can only keep or raise it.
        for(int c = 0; c < entries.size(); ++c) {
            float[] entry = entries.get(c).getValues();
            if(entry != null && entry.length > this.stackSize) {
                this.stackSize = entry.length;
            }
        }
    }

    @Override
    public int getMaxVisibleCount() {
        return this.valueTextColor;
    }
}
