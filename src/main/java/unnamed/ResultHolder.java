package unnamed;

/**
 * Empty base type parameterised by an ApiResultType subtype.
 */
public abstract class ResultHolder<R extends ApiResultType>
{
}
