/*
 * Produces a configuration value for one kind: a path built from fixed names, a unit marker, the
 * main Handler, the string "0", defaults from Utils and ConfigUtils, or one of two eleven-point
 * curves wrapped in a CurveHolder. Kinds 2, 3 and 10 upward share ConfigUtils.getDefaultValue().
 * The static create wraps a new invoker through LazyFactory.create, so the value comes from
 * invoke() when that Lazy calls it rather than when it is made.
 */
package app.dispatch;

import java.util.TreeMap;

public class ConfigInvoker implements Invoker, ZeroArgFunction {
    public final int kind;

    public ConfigInvoker(int kind) {
        this.kind = kind;
    }

    public static Lazy create(int kind) {
        return LazyFactory.create(new ConfigInvoker(kind));
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Checks.buildPath("cache", new String[]{"databases", "shared_prefs", "files", null}, 3);
            }
            case 1:
                return UnitResult.INSTANCE;
            case 4: {
                return Utils.getMainHandler();
            }
            case 5:
                return "0";
            case 6: {
                return Utils.getDefault();
            }
            case 7:
                return ConfigUtils.getValue();
            case 8: {
                // Eleven points at x = defaultOffset(), 0.1, 0.2 … 1.0 with y rising from 112 to
                // 16383; the first five go through the put helpers along with the array, slots 5
                // to 10 are set directly, and CurveBuilder.build then fills a TreeMap from the
                // finished array.
                Pair2[] points = new Pair2[11];
                IntentUtils.putPoint1(ViewStateUtils.defaultOffset(), 112.0, points);
                IntentUtils.putPoint2(0.1, 128.0, points);
                IntentUtils.putPoint3(0.2, 144.0, points);
                CurveUtils.putPoint4(0.3, 161.0, points);
                CurveUtils.putPoint5(0.4, 209.0, points);
                points[5] = ViewStateUtils.point(0.5, 319.0);
                points[6] = ViewStateUtils.point(0.6, 435.0);
                points[7] = ViewStateUtils.point(0.7, 677.0);
                points[8] = ViewStateUtils.point(0.8, 935.0);
                points[9] = ViewStateUtils.point(0.9, 1631.0);
                points[10] = ViewStateUtils.point(1.0, 16383.0);
                TreeMap curveMap = new TreeMap();
                CurveBuilder.build(curveMap, points);
                return new CurveHolder(curveMap);
            }
            case 9: {
                // Same layout as kind 8 with y values from 27 to 85; x = 0.3 and x = 0.4 both map
                // to 37, so this curve is flat between them.
                Pair2[] points = new Pair2[11];
                IntentUtils.putPoint1(ViewStateUtils.defaultOffset(), 27.0, points);
                IntentUtils.putPoint2(0.1, 31.0, points);
                IntentUtils.putPoint3(0.2, 33.0, points);
                CurveUtils.putPoint4(0.3, 37.0, points);
                CurveUtils.putPoint5(0.4, 37.0, points);
                points[5] = ViewStateUtils.point(0.5, 38.0);
                points[6] = ViewStateUtils.point(0.6, 42.0);
                points[7] = ViewStateUtils.point(0.7, 47.0);
                points[8] = ViewStateUtils.point(0.8, 48.0);
                points[9] = ViewStateUtils.point(0.9, 50.0);
                points[10] = ViewStateUtils.point(1.0, 85.0);
                TreeMap curveMap = new TreeMap();
                CurveBuilder.build(curveMap, points);
                return new CurveHolder(curveMap);
            }
            default:
                return ConfigUtils.getDefaultValue();
        }
    }
}
