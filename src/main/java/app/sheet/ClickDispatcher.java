/*
 * Turns a click into one fixed event. Each instance holds a kind number chosen at construction.
 * When it is invoked with no arguments, it passes the matching event to the sink function and then
 * returns Unit. Most kinds send a singleton; kind 25 sends a fresh ReviewResult built with null.
 * The sink is the only place the event goes, and the dispatcher keeps no state besides its two
 * final fields. The kinds cover editor reset, download controls, report, wallpaper action, image
 * tools, text colour picks, review, acknowledgement and chest actions.
 */
package app.sheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.editor2.ResetRequest;

import app.download.DownloadCancel;
import app.download.DownloadComplete;
import app.download.DownloadDismiss;
import app.download.DownloadInfo;
import app.download.DownloadOpen;
import app.download.DownloadProgress;
import app.download.DownloadRetry;
import app.download.DownloadSkip;
import app.download.DownloadStart;
import app.download.OnHintClick;

import app.ui4.TextEditMode;

import app.chest3.ChestClaim;
import app.chest3.ChestOpen;

import violation.report.ReportOpen;
import violation.report.ReportSubmit;

import wallpaper.action.ActionSelect;

import tools.ToolBlur;
import tools.ToolCrop;
import tools.ToolFilter;
import tools.ToolFlip;
import tools.ToolRotate;

import review.ReviewPrompt;
import review.ReviewResult;

import confirm.Acknowledge;


public final class ClickDispatcher implements Function0<Unit> {
    /**
     * Selects the event in invoke and stays fixed for the life of the instance. Values 0 to 28
     * each have their own case. Any other value, negative ones included, falls to the default and
     * sends ChestClaim, the same event as kind 28.
     */
    public final int kind;
    /**
     * Receives each event. It is typed as a raw Function1, so any event object is accepted without
     * a compile-time check, and whatever it returns is dropped.
     */
    public final Function1 sink;

    /**
     * Stores the kind without checking its range, so a mistyped number is not rejected and simply
     * ends up sending ChestClaim.
     */
    public ClickDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.sink = function1;
    }

    /** The back click of the fluid wallpapers screen (kind 15, ActionSelect). */
    public ClickDispatcher(Function1 function1) {
        this(function1, 15);
    }

    /**
     * Each call sends exactly one event. Calling it twice sends the event twice, since nothing
     * records that a click was already handled.
     */
    @Override // Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.sink.invoke(ResetRequest.INSTANCE);
                break;
            case 1:
                this.sink.invoke(DownloadStart.INSTANCE);
                break;
            case 2:
                this.sink.invoke(DownloadRetry.INSTANCE);
                break;
            case 3:
                this.sink.invoke(DownloadCancel.INSTANCE);
                break;
            case 4:
                this.sink.invoke(DownloadDismiss.INSTANCE);
                break;
            case 5:
                this.sink.invoke(DownloadSkip.INSTANCE);
                break;
            case 6:
                this.sink.invoke(OnHintClick.INSTANCE);
                break;
            case 7:
                this.sink.invoke(DownloadOpen.INSTANCE);
                break;
            // Kinds 8 and 4 both send DownloadDismiss, and kinds 9 and 5 both send DownloadSkip,
            // so either number of a pair gives the same result.
            case 8:
                this.sink.invoke(DownloadDismiss.INSTANCE);
                break;
            case 9:
                this.sink.invoke(DownloadSkip.INSTANCE);
                break;
            case 10:
                this.sink.invoke(DownloadInfo.INSTANCE);
                break;
            case 11:
                this.sink.invoke(DownloadComplete.INSTANCE);
                break;
            case 12:
                this.sink.invoke(DownloadProgress.INSTANCE);
                break;
            case 13:
                this.sink.invoke(ReportOpen.INSTANCE);
                break;
            case 14:
                this.sink.invoke(ReportSubmit.INSTANCE);
                break;
            case 15:
                this.sink.invoke(ActionSelect.INSTANCE);
                break;
            // Sends the same ActionSelect event as kind 15.
            case 16:
                this.sink.invoke(ActionSelect.INSTANCE);
                break;
            case 17:
                this.sink.invoke(ToolCrop.INSTANCE);
                break;
            case 18:
                this.sink.invoke(ToolRotate.INSTANCE);
                break;
            case 19:
                this.sink.invoke(ToolFlip.INSTANCE);
                break;
            case 20:
                this.sink.invoke(ToolBlur.INSTANCE);
                break;
            case 21:
                this.sink.invoke(ToolFilter.INSTANCE);
                break;
            // Kinds 22 and 23 send TextEditMode members rather than an INSTANCE singleton.
            case 22:
                this.sink.invoke(TextEditMode.TextColorPick);
                break;
            case 23:
                this.sink.invoke(TextEditMode.TextBackgroundPick);
                break;
            case 24:
                this.sink.invoke(ReviewPrompt.INSTANCE);
                break;
            // A new ReviewResult is built on every click with null as its only argument, so the
            // sink sees a different object each time.
            case 25:
                this.sink.invoke(new ReviewResult(null));
                break;
            case 26:
                this.sink.invoke(Acknowledge.INSTANCE);
                break;
            case 27:
                this.sink.invoke(ChestOpen.INSTANCE);
                break;
            case 28:
                this.sink.invoke(ChestClaim.INSTANCE);
                break;
            default:
                this.sink.invoke(ChestClaim.INSTANCE);
                break;
        }
        // Unit is returned for every kind, because Function0<Unit> requires a value.
        return Unit.INSTANCE;
    }
}
