/*
 * Immutable pair of captions, which NjzbtmkBinding shows on the action card's two buttons.
 */
package models;

/**
 * The action card at the end of a list, holding the captions of its two buttons.
 */
public class ActionItem {
    public final String shareCaption;
    public final String rateCaption;

    public ActionItem(String shareCaption, String rateCaption) {
        this.shareCaption = shareCaption;
        this.rateCaption = rateCaption;
    }
}
