// Stand-in for RxHttp 2.x rxhttp.IRxHttp: a request that can ask for a byte range (setRangeHeader(start, end, continueProgress)).
package rxhttp;

public interface IRxHttp {
    IRxHttp setRangeHeader(long startIndex, long endIndex, boolean connectLastProgress);
}
