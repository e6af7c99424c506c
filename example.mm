// example.mm: matrices, a built-in call, if/for and print
Func Real square(Real x)
{
  return x * x;
}

Func void main()
{
  Integer i, n;
  Real s;
  Matrix A, B;

  A = [1 2; 3 4];
  // A' is the transpose of A
  B = A * A + A';
  print B;

  n = 4;
  s = 0.0;
  for (i = 1; i <= n; i++) {
    if (rem(i, 2) == 0) {
      s = s + square(i);
    }
  }
  print s;
}
