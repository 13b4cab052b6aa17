// Stand-in for Play Billing's BillingFlowParams (not served by any registry).
package flow;

public class FlowParams {
    public boolean packageNameSet;
    public Object accountId;
    public Object profileId;
    public Object updateParams;
    public Object skuDetailsList;
    public boolean offerPersonalized;
    public Object productParamsList;
}
