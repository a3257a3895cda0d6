// Stand-in for the Tom strategy library (outside library): Visitable, a term whose children a strategy can visit.
package tom.library.sl;

public interface Visitable {
    int getChildCount();

    Visitable getChildAt(int index);

    Visitable setChildAt(int index, Visitable child);

    Visitable[] getChildren();

    Visitable setChildren(Visitable[] children);
}
