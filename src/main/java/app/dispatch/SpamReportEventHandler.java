package app.dispatch;

import android.view.ViewGroup;

import com.lanvedor.spamreport.ReportSpamDialogFragment;

import java.lang.ref.Reference;

public final class SpamReportEventHandler extends LambdaBase implements UnaryFunction {
  public final ReportSpamDialogFragment dialog;

  public SpamReportEventHandler(ReportSpamDialogFragment reportSpamDialogFragment) {
    super(1);
    this.dialog = reportSpamDialogFragment;
  }

  @Override
  public Object invoke(Object obj) {
    SpamReportEvent spamReportEvent = (SpamReportEvent) obj;
    // LoadingEvent shows progress. Event types other than LoadingEvent and SubmitEvent are
    // ignored.
    if (spamReportEvent instanceof LoadingEvent) {
      ReportSpamDialogFragment.setProgressVisible(this.dialog, true);
    } else if (spamReportEvent instanceof SubmitEvent) {
      ReportSpamDialogFragment reportSpamDialogFragment = this.dialog;
      SceneTransition sceneTransition = new SceneTransition();
      Reference reference = reportSpamDialogFragment.containerRef;
      // If the referenced container is gone, the transition is skipped, but binding and reporting
      // still happen.
      if (reference != null) {
        ViewGroup viewGroup = (ViewGroup) reference.get();
        if (viewGroup != null) {
          TransitionHelper.beginTransition(viewGroup, sceneTransition);
        }
      }
      // The transition begins before progress is hidden and the report is bound, so those view
      // changes fall inside it.
      ReportSpamDialogFragment.setProgressVisible(this.dialog, false);
      ReportSpamDialogFragment reportSpamDialogFragment2 = this.dialog;
      SubmitEvent submitEvent = (SubmitEvent) spamReportEvent;
      Contact contact = submitEvent.contact;
      Contact contact2 = submitEvent.recipient;
      FMessage fMessage = submitEvent.message;
      Contact contact3 = submitEvent.sender;
      String str = submitEvent.reportId;
      boolean z = submitEvent.blocked;
      ReportSpamDialogFragment.bindReport(contact, contact2, contact3, fMessage, reportSpamDialogFragment2, submitEvent.source, submitEvent.flow, submitEvent.reasonCode, str, z);
      ReportSpamDialogFragment reportSpamDialogFragment3 = this.dialog;
      // The pending state is stored before the report is sent.
      reportSpamDialogFragment3.pendingState = submitEvent.pendingState;
      SpamReporter spamReporter = CurveUtils.controllerFor(reportSpamDialogFragment3);
      String rawString = AbProviderHolder.toRawString(this.dialog.rawJid);
      ChatJid chatJid = AbProviderHolder.toChatJid(this.dialog.chatJid);
      // Both JIDs must be non-null before the report is sent.
      Checks.checkNotNull(rawString, chatJid);
      SpamReporter.report(spamReporter, chatJid, rawString, 0);
    }
    return UnitResult.INSTANCE;
  }
}
