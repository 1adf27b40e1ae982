// Stand-in for the cluster command API's entry class, which the action only creates.
package oracle.ops.mgmt.cluster;

public class ClusterCmd {
}
