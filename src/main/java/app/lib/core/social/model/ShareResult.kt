package app.lib.core.social.model

/**
 * What a finished share reports to its callback.
 */
class ShareResult
