/*
 * Plain holder for one reward; toString prints placement name, reward name and amount, with null
 * names shown as "null".
 */
package app.ads;

public final class RewardInfo {
    public String rewardName;
    public int amount;
    public String placementName;
    public int id;
    public boolean isValid;


    @Override
    public final String toString() {
        return  "placement name: "+ placementName +  ", reward name: " + rewardName + " , amount: " + amount;
    }
}
