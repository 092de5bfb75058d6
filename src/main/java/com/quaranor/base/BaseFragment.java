package com.quaranor.base;

import android.support.v4.app.Fragment;

/**
 * Base of the templates' fragments.
 */
public abstract class BaseFragment extends Fragment {
}
