package envcheck;

/**
 * What RuntimeEnv.isRoot looks for besides su: the root-manager apps whose launcher entry counts.
 */
public class RootCheck {

    public static RootCheck instance;

    public final String[] suspiciousPackages = {"com.noshufou.android.su", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root"};
}
