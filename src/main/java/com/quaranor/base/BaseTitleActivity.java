package com.quaranor.base;

/**
 * Base of the screens that draw their own title bar in their layout.
 */
public abstract class BaseTitleActivity extends BaseActivity {
}
