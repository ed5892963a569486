package com.melmenex.sippmext.common.styling;

/**
 * The screen whose action-bar style RedColorApplier colours; nothing in the app says more of it,
 * and nothing opens it.
 */
public class StyledScreen {
}
