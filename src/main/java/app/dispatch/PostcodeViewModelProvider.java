/*
 * Obtains the PostcodeViewModel for the product detail activity. It goes through a provider built
 * from the activity and a PostcodeFactory that wraps the activity's factory and its user jid.
 */
package app.dispatch;

import com.lanvedor.biz.catalog.postcode.viewmodel.PostcodeViewModel;
import com.lanvedor.biz.product.view.activity.ProductDetailActivity;
import com.lanvedor.jid.UserJid;

public final class PostcodeViewModelProvider extends LambdaBase implements ZeroArgFunction {
    public final ProductDetailActivity activity;

    public PostcodeViewModelProvider(ProductDetailActivity productDetailActivity) {
        super(0);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke() {
        ProductDetailActivity productDetailActivity = this.activity;
        PostcodeViewModelFactory postcodeViewModelFactory = productDetailActivity.postcodeViewModelFactory;
        // If the factory field is unset, the name postcodeViewModelFactory goes to the error
        // helper. The following throw null means no value is ever returned on that path.
        if (postcodeViewModelFactory != null) {
            UserJid userJid = productDetailActivity.getUserJid();
            return ViewModelProviderFactory.createViewModelProvider(new PostcodeFactory(postcodeViewModelFactory, userJid, 0), productDetailActivity).get(PostcodeViewModel.class);
        }
        Checks.throwNullFieldError("postcodeViewModelFactory");
        throw null;
    }
}
