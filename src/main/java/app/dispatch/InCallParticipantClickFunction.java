/*
 * Function reference for the view model's participant-banner click factory. Each call checks its
 * list and banner type through Checks. It then builds a new ClickListener bound to the receiver,
 * those two values and code 33, without calling the view model method here.
 */
package app.dispatch;

import com.lanvedor.calling.incallnotifbanner.viewmodel.InCallBannerViewModelV2;

public class InCallParticipantClickFunction
extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public InCallParticipantClickFunction(Object obj, int n) {
        super(2, obj, InCallBannerViewModelV2.class, "getButtonOnClickForParticipantBanner", "getButtonOnClickForParticipantBanner(Ljava/util/List;Lcom/lanvedor/calling/incallnotifbanner/data/InCallBannerType;)Landroid/view/View$OnClickListener;", 0);
        this.kind = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Checks.checkNotNull(object, object2);
        return new ClickListener(this.receiver, object, object2, 33);
    }
}
