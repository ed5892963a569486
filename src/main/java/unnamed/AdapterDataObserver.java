/*
 * Forwards update callbacks from AdapterHelper to the wrapped RecyclerView by calling the view's
 * own methods with the same positions and counts. The offset callbacks also set WY, and
 * markItemsChanged sets XY. onFirstPass and onSecondPass both go through dispatchUpdate, which
 * uses an op's command to choose one of the gY methods.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public class AdapterDataObserver implements AdapterHelper.AdapterHelperCallback {

    public final RecyclerView recyclerView;

    public AdapterDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.x findViewHolder(int position) {
        // The lookup is made with a second argument of true. The holder is withheld from the
        // caller, and null returned, when EP.Aa reports true for its lR.
        RecyclerView.x vh = recyclerView.l(position, true);
        if (vh == null) {
            return null;
        }
        if (recyclerView.EP.Aa(vh.lR)) {
            return null;
        }
        return vh;
    }

    @Override
    public void offsetForInsert(int positionStart, int itemCount) {
        recyclerView.aa(positionStart, itemCount);
        recyclerView.WY = true;
    }

    @Override
    public void markItemsChanged(int positionStart, int itemCount, Object payload) {
        recyclerView.b(positionStart, itemCount, payload);
        recyclerView.XY = true;
    }

    @Override
    public void onFirstPass(AdapterHelper.UpdateOp updateOp) {
        dispatchUpdate(updateOp);
    }

    // Forwards an update operation to the layout manager according to its command
    public void dispatchUpdate(AdapterHelper.UpdateOp op) {
        // Commands other than 1, 2, 4 and 8 make no call. Command 8 passes the constant 1 as the
        // final argument after the start and count.
        switch (op.cmd) {
            case 1:
                recyclerView.gY.c(recyclerView, op.positionStart, op.itemCount);
                break;
            case 2:
                recyclerView.gY.d(recyclerView, op.positionStart, op.itemCount);
                break;
            case 4:
                recyclerView.gY.a(recyclerView, op.positionStart, op.itemCount, op.payload);
                break;
            case 8:
                recyclerView.gY.a(recyclerView, op.positionStart, op.itemCount, 1);
                break;
        }
    }

    @Override
    public void onSecondPass(AdapterHelper.UpdateOp updateOp) {
        dispatchUpdate(updateOp);
    }

    @Override
    public void offsetForRemove(int positionStart, int itemCount) {
        // offsetForRemove and offsetForInvisibleRemove call the same method and differ only in the
        // boolean third argument, which is false here.
        recyclerView.a(positionStart, itemCount, false);
        recyclerView.WY = true;
    }

    @Override
    public void offsetForMove(int from, int to) {
        recyclerView.Z(from, to);
        recyclerView.WY = true;
    }

    @Override
    public void offsetForInvisibleRemove(int positionStart, int itemCount) {
        recyclerView.a(positionStart, itemCount, true);
        recyclerView.WY = true;
        // Only the invisible variant adds the removed count to db.TQ, so removing 3 items raises
        // it by 3.
        recyclerView.db.TQ += itemCount;
    }
}
