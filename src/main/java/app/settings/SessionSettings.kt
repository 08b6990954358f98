package app.settings

/**
 * Settings of the sessions SDK.
 */
class SessionSettings
