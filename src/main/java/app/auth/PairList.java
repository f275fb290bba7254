/*
 * An ArrayList whose lookup and removal methods screen their argument according to the kind fixed
 * at construction. For kind 5 or 6, contains, indexOf, lastIndexOf and remove(Object) answer false
 * or -1 for a foreign type without searching. Null and Pair arguments are searched as usual. Any
 * other kind, such as the 0 used by ThirdLoginCallback, behaves as a plain ArrayList, and adding,
 * get and removal by index are never changed.
 */
package app.auth;

import android.util.Pair;

import java.util.ArrayList;

// kind 为 5 或 6 时，非空且不是 Pair 的参数直接视为不存在
public final class PairList extends ArrayList<Object> {
    public final int kind;

    /**
     * The constructor argument becomes the final field kind, so a list's filtering cannot change
     * after creation.
     */
    public PairList(int mode) {
        this.kind = mode;
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 5:
                if (o != null && !(o instanceof Pair)) return false;
                // Only null or a Pair reaches this cast, so it cannot throw; matching is still
                // decided by equals.
                return super.contains((Pair) o);
            case 6:
                if (o != null && !(o instanceof Pair)) return false;
                return super.contains((Pair) o);
            default:
                return super.contains(o);
        }
    }

    @Override
    public int indexOf(Object o) {
        switch (kind) {
            case 5:
                if (o != null && !(o instanceof Pair)) return -1;
                return super.indexOf((Pair) o);
            case 6:
                if (o != null && !(o instanceof Pair)) return -1;
                return super.indexOf((Pair) o);
            default:
                return super.indexOf(o);
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        switch (kind) {
            case 5:
                if (o != null && !(o instanceof Pair)) return -1;
                return super.lastIndexOf((Pair) o);
            case 6:
                if (o != null && !(o instanceof Pair)) return -1;
                return super.lastIndexOf((Pair) o);
            default:
                return super.lastIndexOf(o);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 5:
                if (o != null && !(o instanceof Pair)) return false;
                return super.remove((Pair) o);
            case 6:
                if (o != null && !(o instanceof Pair)) return false;
                return super.remove((Pair) o);
            default:
                return super.remove(o);
        }
    }
}
