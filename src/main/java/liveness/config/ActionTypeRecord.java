/*
 * Holds an immutable pair of nullable boxed values, an action type and its parameter, and prints
 * both in toString.
 */
package liveness.config;

public final class ActionTypeRecord {
    /**
     * 动作类型
     */
    public final Integer actionType;
    /**
     * 动作参数
     */
    public final Float actionValue;

    /**
     * Both arguments may be null and are stored as given.
     */
    public ActionTypeRecord(Integer actionType, Float actionValue) {
        this.actionType = actionType;
        this.actionValue = actionValue;
    }

    @Override
    public String toString() {
        return "ActionTypeRecord{" +
                "actionType=" + actionType +
                ", actionValue=" + actionValue +
                '}';
    }
}
