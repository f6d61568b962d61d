/*
 * Builds a table sized to the number of r0.y_2 values, holding 1, 2 and 3 in slots 0 to 2. Each
 * store sits in its own try block, so a NoSuchFieldError leaves that slot at 0.
 */
package app.dispatch2;

public abstract class SelectionSwitchMap {
    public static final int[] $SwitchMap$r0$y_2;

    static {
        int[] switchMap = new int[r0.y_2.values().length];
        try {
            r0.y_2 handle = r0.y_2.Cursor;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            r0.y_2 handle = r0.y_2.Cursor;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            r0.y_2 handle = r0.y_2.Cursor;
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$r0$y_2 = switchMap;
    }
}
