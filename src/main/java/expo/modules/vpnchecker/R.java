package expo.modules.vpnchecker;

public final class R {
  private R() {}
}
