// Stand-in for the ads SDK's holder of one result.
package unnamed;

public class ResultHolder {
    public Object result;
}
