/*
 * A ParamsKeySpec that always passes null to its superclass constructor.
 */
package unnamed;

public final class ParameterBase 
extends ParamsKeySpec
{
    protected ParameterBase()
    {
        super(null);
    }
}
