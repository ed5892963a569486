package unnamed;

import android.graphics.Canvas;

/**
 * Radar chart renderer that draws each axis label just outside the outer web.
 */
public class RadarLabelRenderer extends Ty {
    public Ax radarChart;

    public RadarLabelRenderer(iz viewPortHandler, Jx animator, Ax radarChart) {
        super(viewPortHandler, animator, null);
        this.radarChart = radarChart;
    }

    @Override
    public void l(Canvas c) {

        if (Qea.isEnabled() && Qea.ms()) {

            float alpha = Qea.qs();

            // The anchor (0.5, 0.25) centres the label horizontally and shifts it a quarter up.
            dz pOut = dz.M(0.5f, 0.25f);

            ora.setTypeface(Qea.getTypeface());
            ora.setTextSize(Qea.getTextSize());
            ora.setColor(Qea.getTextColor());

            float sliceangle = radarChart.getSliceAngle();
            float factor = radarChart.getFactor();
            dz center = radarChart.getCenterOffsets();
            dz pOut1 = dz.M(0.0f, 0.0f);

            for (int j = 0; j < radarChart.getData().Xs().getEntryCount(); j++) {
                fy f = Qea.V();
                String label = f.a(j, Qea);
                float offset = j * sliceangle + radarChart.getRotationAngle();
                // Keeps the angle in 0 to 359.9 even after rotation.
                offset %= 360;
                hz.a(center,
                        radarChart.getYRange() * factor + Qea.ipa / 2f,
                     offset, pOut1);
                float xOffset = 0;
                float yOffset = Qea.jpa / 2f;
                a(c, label, pOut1.x + xOffset,
                        pOut1.y - yOffset,
                        pOut,
                        alpha);
            }

            // Returns the pooled points so they can be reused on later draws.
            dz.b(center);
            dz.b(pOut1);
            dz.b(pOut);
        }
    }

    @Override
    public void o(Canvas c) {
    }
}
