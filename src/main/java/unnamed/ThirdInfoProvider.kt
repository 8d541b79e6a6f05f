package unnamed

/**
 * The third-party sign-in configuration service ("iThirdInfoService" in ServiceRegistry). LoginConfigs
 * declares only its config value types and no members, so the provider has nothing more to supply.
 */
class ThirdInfoProvider : LoginConfigs
