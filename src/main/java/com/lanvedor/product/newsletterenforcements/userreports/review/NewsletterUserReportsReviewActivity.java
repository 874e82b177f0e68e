/*
 * Adds the review fragment only on first creation, committed at once; on recreation the fragment
 * manager restores it, so no second copy is stacked.
 */
package com.lanvedor.product.newsletterenforcements.userreports.review;

import android.os.Bundle;

import app.dispatch.BaseActivity;

/** Shows the review of the user's reports on channels. */
public class NewsletterUserReportsReviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewsletterUserReportsReviewFragment()).commitNow();
        }
    }
}
