/*
 * Decides whether a journey ran late enough to be flagged for a delay refund, and how each end of
 * it is treated. getDelayMinutes compares actual and planned minutes against an allowance chosen
 * by mode. The eligibility checks decide whether each station end is styled by mode.
 * getServiceName supplies the service label for the claim dialog.
 */
package unnamed;

public class RefundCalculator {
    /**
     * 15 min only when both ends (getFromMode, getToMode) are tube or dlr. Every other case gets
     * 30.
     */
    public static Integer getDelayAllowance(LineItem model) {
        boolean isUnderground = isUndergroundOrDlr(model.getFromMode()) && isUndergroundOrDlr(model.getToMode());
        return isUnderground ? 15 : 30;
    }

    public static Integer getDelayMinutes(LineItem model, int delayThreshold) {
        // Returns null when the planned time is missing or zero, or the delay is under allowance
        // plus threshold. For example, tube to tube with planned 20, actual 41 and threshold 5
        // gives a delay of 21, which is at least 15 + 5, so 21 is returned. Actual 39 gives 19,
        // which returns null.
        Integer result = null;
        if (model.getPlannedTime() != null && model.getPlannedTime() != 0) {
            Integer allowance = getDelayAllowance(model);
            Integer delay = model.getTimeInMins() - model.getPlannedTime();
            if (delay >= allowance + delayThreshold) {
                result = delay;
            }
        }
        return result;
    }

    public static boolean isStartEligible(LineItem model) {
        return isEligibleMode(model.getFromNaptan(), model.getFromMode());
    }

    public static boolean isEndEligible(LineItem model) {
        return isEligibleMode(model.getToNaptan(), model.getToMode());
    }

    private static boolean isUndergroundOrDlr(String mode) {
        return isSameValue(mode, "tube") || isSameValue(mode, "dlr");
    }

    /**
     * natrail is never eligible. tram and bus always are. Other modes need a non-null naptan. A
     * null mode is never eligible.
     */
    private static boolean isEligibleMode(final String naptan, final String mode) {
        if (mode == null) {
            return false;
        } else if (mode.equals("natrail")) {
            return false;
        } else if (mode.equals("tram") ||
                   mode.equals("bus") ||
                   naptan != null) {
            return true;
        } else {
            return false;
        }
    }

    public static String getServiceName(LineItem model) {
        String serviceName = "";
        // The checks run in order. Tube to dlr gives DLR, overground to dlr gives Overground, and
        // no match returns an empty string.
        if (model.getFromMode().equals("tube") && model.getToMode().equals("tube")) {
            serviceName = "Underground";
        } else if (model.getFromMode().equals("overground") || model.getToMode().equals("overground")) {
            serviceName = "Overground";
        } else if (model.getFromMode().equals("dlr") || model.getToMode().equals("dlr")) {
            serviceName = "DLR";
        } else if (model.getFromMode().equals("tflrail") || model.getToMode().equals("tflrail")) {
            serviceName = "TfLRail";
        }
        return serviceName;
    }

    private static boolean isSameValue(String left, String right) {
        if (left == null) {
            return false;
        } else {
            return left.equals(right);
        }
    }
}
