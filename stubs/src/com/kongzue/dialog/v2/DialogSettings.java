// Stand-in for kongzue's DialogV2 DialogSettings (com.kongzue.dialog.v2), which no registry serves:
// global dialog settings; only the field this app sets. The stand-in dialogs always use the
// platform AlertDialog look, so style is recorded but does not change them.
package com.kongzue.dialog.v2;

public final class DialogSettings {

    /** Dialog style chosen by the app (0 in AppApplication). */
    public static int style = 0;

    private DialogSettings() {
    }
}
