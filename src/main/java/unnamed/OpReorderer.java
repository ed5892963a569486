/*
 * Rewrites a list of adapter update ops so that move ops (cmd 8) end up after the add, remove and
 * update ops that followed them, keeping the net effect the same. reorderOps finds the last move
 * with a non-move op right after it, swaps the pair and adjusts positions in both. It repeats
 * until no move op is directly followed by another kind of op. In a move op, positionStart holds
 * the source position and itemCount the target. The callback supplies new ops when a swap splits
 * one op in two and takes back ops that drop out of the list.
 */
package unnamed;

import java.util.List;

public class OpReorderer {
    public final OpCallback callback;

    /**
     * obtainOp builds an op with the given cmd, start, count and payload. recycleOp receives ops
     * this class has removed from the list.
     */
    interface OpCallback {
        AdapterHelper.UpdateOp obtainOp(int cmd, int positionStart, int itemCount, Object payload);

        void recycleOp(AdapterHelper.UpdateOp op);
    }

    public OpReorderer(OpCallback opCallback) {
        this.callback = opCallback;
    }

    public void reorderOps(List<AdapterHelper.UpdateOp> list) {
        while (true) {
            // Each pass moves one move op a step later in the list, so the loop ends once
            // findMoveToReorder returns -1.
            int movePos = findMoveToReorder(list);
            if (movePos != -1) {
                reorderPair(list, movePos, movePos + 1);
            } else {
                return;
            }
        }
    }

    // cmd values: 1 = add, 2 = remove, 4 = update, 8 = move
    public final void reorderPair(List<AdapterHelper.UpdateOp> list, int movePos, int nextPos) {
        AdapterHelper.UpdateOp moveOp = list.get(movePos);
        AdapterHelper.UpdateOp nextOp = list.get(nextPos);
        switch (nextOp.cmd) {
            case 1:
                swapAddWithMove(list, movePos, moveOp, nextPos, nextOp);
                return;
            case 2:
                applyRemoveAgainstMove(list, movePos, moveOp, nextPos, nextOp);
                return;
            case 4:
                applyUpdateAgainstMove(list, movePos, moveOp, nextPos, nextOp);
                return;
            default:
                return;
        }
    }

    /**
     * Example: move 2→5 then add at 4, count 3. The offset is 0 plus 1, because 2 < 4. The target
     * becomes 8, since 4 <= 5, and the add shifts to 5. The list becomes add(5,3) then move 2→8,
     * which leaves the same result.
     */
    public final void swapAddWithMove(List<AdapterHelper.UpdateOp> list, int movePos, AdapterHelper.UpdateOp moveOp, int addPos, AdapterHelper.UpdateOp addOp) {
        int offset = 0;
        if (moveOp.itemCount < addOp.positionStart) {
            offset = -1;
        }
        if (moveOp.positionStart < addOp.positionStart) {
            offset++;
        }
        // Move endpoints at or after the insertion point are pushed back by the number of added
        // items.
        if (addOp.positionStart <= moveOp.positionStart) {
            moveOp.positionStart += addOp.itemCount;
        }
        if (addOp.positionStart <= moveOp.itemCount) {
            moveOp.itemCount += addOp.itemCount;
        }
        addOp.positionStart += offset;
        list.set(movePos, addOp);
        list.set(addPos, moveOp);
    }

    /**
     * The remove is rewritten in pre-move positions and placed first. The move's endpoints are
     * then reduced by what was removed before them.
     */
    public void applyRemoveAgainstMove(List<AdapterHelper.UpdateOp> list, int movePos, AdapterHelper.UpdateOp moveOp, int removePos, AdapterHelper.UpdateOp removeOp) {
        boolean moveIsBackwards;
        boolean revertedMove = false;
        // revertedMove marks a remove whose range matches the span the move shifted. In that case
        // only the remove is kept and the move is recycled.
        if (moveOp.positionStart < moveOp.itemCount) {
            moveIsBackwards = false;
            if (removeOp.positionStart == moveOp.positionStart && removeOp.itemCount == moveOp.itemCount - moveOp.positionStart) {
                revertedMove = true;
            }
        } else {
            moveIsBackwards = true;
            if (removeOp.positionStart == moveOp.itemCount + 1 && removeOp.itemCount == moveOp.positionStart - moveOp.itemCount) {
                revertedMove = true;
            }
        }
        if (moveOp.itemCount < removeOp.positionStart) {
            removeOp.positionStart--;
        } else if (moveOp.itemCount < removeOp.positionStart + removeOp.itemCount) {
            removeOp.itemCount--;
            moveOp.cmd = 2;
            moveOp.itemCount = 1;
            if (removeOp.itemCount == 0) {
                list.remove(removePos);
                this.callback.recycleOp(removeOp);
                return;
            }
            return;
        }
        AdapterHelper.UpdateOp extraRemove = null;
        if (moveOp.positionStart <= removeOp.positionStart) {
            removeOp.positionStart++;
        } else if (moveOp.positionStart < removeOp.positionStart + removeOp.itemCount) {
            extraRemove = this.callback.obtainOp(2, moveOp.positionStart + 1, (removeOp.positionStart + removeOp.itemCount) - moveOp.positionStart, null);
            removeOp.itemCount = moveOp.positionStart - removeOp.positionStart;
        }
        if (revertedMove) {
            list.set(movePos, removeOp);
            list.remove(removePos);
            this.callback.recycleOp(moveOp);
            return;
        }
        if (moveIsBackwards) {
            if (extraRemove != null) {
                if (moveOp.positionStart > extraRemove.positionStart) {
                    moveOp.positionStart -= extraRemove.itemCount;
                }
                if (moveOp.itemCount > extraRemove.positionStart) {
                    moveOp.itemCount -= extraRemove.itemCount;
                }
            }
            if (moveOp.positionStart > removeOp.positionStart) {
                moveOp.positionStart -= removeOp.itemCount;
            }
            if (moveOp.itemCount > removeOp.positionStart) {
                moveOp.itemCount -= removeOp.itemCount;
            }
        } else {
            if (extraRemove != null) {
                if (moveOp.positionStart >= extraRemove.positionStart) {
                    moveOp.positionStart -= extraRemove.itemCount;
                }
                if (moveOp.itemCount >= extraRemove.positionStart) {
                    moveOp.itemCount -= extraRemove.itemCount;
                }
            }
            if (moveOp.positionStart >= removeOp.positionStart) {
                moveOp.positionStart -= removeOp.itemCount;
            }
            if (moveOp.itemCount >= removeOp.positionStart) {
                moveOp.itemCount -= removeOp.itemCount;
            }
        }
        list.set(movePos, removeOp);
        // If the adjusted move now has equal source and target, it does nothing and is dropped
        // from the list.
        if (moveOp.positionStart != moveOp.itemCount) {
            list.set(removePos, moveOp);
        } else {
            list.remove(removePos);
        }
        // extraRemove goes in front of removeOp, so both removes come before the move.
        if (extraRemove != null) {
            list.add(movePos, extraRemove);
        }
    }

    /**
     * Example: move 1→3 with update(0,5). The target is inside the range, so update(1,1) is added
     * for the moved item. The part after the source becomes update(2,3), and the original shrinks
     * to update(0,1). The list ends as update(2,3), update(1,1), update(0,1), then move 1→3.
     */
    public void applyUpdateAgainstMove(List<AdapterHelper.UpdateOp> list, int movePos, AdapterHelper.UpdateOp moveOp, int updatePos, AdapterHelper.UpdateOp updateOp) {
        AdapterHelper.UpdateOp extraUpdateAtTarget = null;
        AdapterHelper.UpdateOp extraUpdateTail = null;
        if (moveOp.itemCount < updateOp.positionStart) {
            updateOp.positionStart--;
        } else if (moveOp.itemCount < updateOp.positionStart + updateOp.itemCount) {
            updateOp.itemCount--;
            extraUpdateAtTarget = this.callback.obtainOp(4, moveOp.positionStart, 1, updateOp.payload);
        }
        if (moveOp.positionStart <= updateOp.positionStart) {
            updateOp.positionStart++;
        } else if (moveOp.positionStart < updateOp.positionStart + updateOp.itemCount) {
            int tailCount = (updateOp.positionStart + updateOp.itemCount) - moveOp.positionStart;
            extraUpdateTail = this.callback.obtainOp(4, moveOp.positionStart + 1, tailCount, updateOp.payload);
            updateOp.itemCount -= tailCount;
        }
        list.set(updatePos, moveOp);
        // An update left with zero items is removed and recycled rather than kept.
        if (updateOp.itemCount > 0) {
            list.set(movePos, updateOp);
        } else {
            list.remove(movePos);
            this.callback.recycleOp(updateOp);
        }
        if (extraUpdateAtTarget != null) {
            list.add(movePos, extraUpdateAtTarget);
        }
        if (extraUpdateTail != null) {
            list.add(movePos, extraUpdateTail);
        }
    }

    // Returns the index of the last move op that is followed by a non-move op, or -1.
    public final int findMoveToReorder(List<AdapterHelper.UpdateOp> list) {
        // Scans from the end and remembers whether the element just after the current one is a
        // non-move. Example: [move, add, move] returns 0, while [add, move] returns -1.
        boolean nonMoveHere;
        int notFound = -1;
        int index = list.size() - 1;
        boolean foundNonMove = false;
        while (index >= 0) {
            if (list.get(index).cmd != 8) {
                nonMoveHere = true;
            } else if (foundNonMove) {
                return index;
            } else {
                nonMoveHere = false;
            }
            index--;
            foundNonMove = nonMoveHere;
        }
        return notFound;
    }
}
