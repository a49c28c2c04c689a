package app.ngp

// Names the response adapters and callers use for classes that stand here under another name.
typealias AnyAndObject4 = FriendshipReceivedInvitation
typealias Item = GlobalAsset
typealias NgpFeatureEntitlement = Entitlement
typealias SearchResultEntry = NgpPlayer3
typealias AddPlayerBlockSuccess = PlayerBlockSuccess

// Operations that callers name after what they fetch.
typealias LogoutQuery = ParameterlessQuery
typealias PlayerPrivacyQuery = LoginConfigurationQuery
