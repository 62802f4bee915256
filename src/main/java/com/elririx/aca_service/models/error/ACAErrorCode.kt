package com.elririx.aca_service.models.error

enum class ACAErrorCode(val raw: Int) {
  Unauthorized(401),
  Forbidden(403),
  NotFound(404),
  InternalError(500),

  // login and authentication custom errors
  UserLoginTypesNotFound(402),
  ResetForMyRegus(405),
  ResetForRZone(406),

  // Custom errors
  ExternalIDNotReceived(901),
  ExternalIDNotFound(902),
  ExternalIDNotFoundButEmailFound(903),
  InactiveUser(904),
  /**
   * Shares 405 with ResetForMyRegus, so raw-value lookups cannot separate them.
   */
  DeviceAlreadyActivated(405), // re-uses raw value of ResetForMyRegus

  // Service errors
  AccessDenied(-10_000),
  NoBLE(-10_001),
  NoInternetConnection(-10_002),
  NoAccessTokenToUse(-10_003),
  IndData(-10_004),
  Unknown(-10_005),
  Runtime(-10_006),
  InvalidEmail(-10_007)
}
