package com.lanvedor.profile.viewmodel;

import app.dispatch.NavigationViewModelBase;

/** The username settings' navigation: its buttons emit the events the screen acts on. */
public class UsernameNavigationViewModel extends NavigationViewModelBase {
}
